// Stand-in for a DFU library's completion callback (renamed package j4, not served): the end of a task, with the
// error it failed with or null.
package j4;

public interface CompletionCallback {
    void onComplete(Exception error);
}
