package kotlin.coroutines;

/**
 * A marker that the callback hub carries. Nothing of it is asked here.
 */
public interface i_2 {
}
