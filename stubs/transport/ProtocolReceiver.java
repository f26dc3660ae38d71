// Stand-in for the Fc SDK's protocol receiver (not served): passes the packets the watch notifies to the connector's
// packet subject. Without a radio no packet arrives.
package transport;

import exec.SchedulerHolder;

import io.reactivex.rxjava3.subjects.Subject;

public final class ProtocolReceiver {
    public final SchedulerHolder workerPool;
    public final Subject packetSubject;

    public ProtocolReceiver(SchedulerHolder workerPool, Subject packetSubject) {
        this.workerPool = workerPool;
        this.packetSubject = packetSubject;
    }
}
