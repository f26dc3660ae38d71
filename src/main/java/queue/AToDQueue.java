package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.bluetooth2.FundoBluetoothConnection;

/**
 * App-to-device frames in send order. Each frame is written through the connection; a frame the
 * connection does not take stays at the head and goes out before any later one.
 */
public final class AToDQueue {
    private final FundoBluetoothConnection connection;
    private final ConcurrentLinkedQueue<byte[]> frames = new ConcurrentLinkedQueue<>();

    public AToDQueue(FundoBluetoothConnection connection) {
        this.connection = connection;
    }

    public void enqueue(byte[] data) {
        frames.offer(data);
        synchronized (this) {
            byte[] head;
            while ((head = frames.peek()) != null && connection.writeData(head)) {
                frames.poll();
            }
        }
    }
}
