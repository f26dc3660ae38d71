// Stand-in for the YC watch SDK's command packet (renamed package watchsdk, not served): a command code, its type,
// the payload and the callback for its status.
package watchsdk;

public class CommandPacket {
    public int type;
    public int command;
    public final byte[] data;
    public final UICallBack callback;

    public CommandPacket(byte[] data, UICallBack callback) {
        this.data = data;
        this.callback = callback;
    }
}
