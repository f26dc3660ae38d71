// Stand-in for the YC watch SDK's command callback (renamed package watchsdk, not served): the status of a command,
// 0 when the watch took it.
package watchsdk;

public interface UICallBack {
    void backStatus(int status);
}
