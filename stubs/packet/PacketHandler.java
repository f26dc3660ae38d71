// Stand-in for the Fc SDK's packet handler (not served): one of the connector's handlers of packets from the watch.
package packet;

public interface PacketHandler {
    // Returns true when the packet was this handler's.
    boolean handle(ReadSettingRequest packet);
}
