// Stand-in for the Fc SDK's notification sender (not served): builds a message for the watch; executing it sends it
// through the connector, and a watch that is not linked drops it. The linked watch keeps the last one (taken
// "message").
package notification;

import app.bluetooth.BleOperation;
import app.fc.connector.FcConnector;

import common.Consumers;

import io.reactivex.rxjava3.core.Observable;

import operations.OperationConfig;

import session.DeviceSession;

public final class NotificationSender {
    public final FcConnector connector;

    public NotificationSender(FcConnector connector) {
        this.connector = connector;
    }

    public Builder send(int type, String title, String content) {
        return new Builder(connector, type, title, content);
    }

    public static final class Builder {
        private final FcConnector connector;
        private final int type;
        private final String title;
        private final String content;

        Builder(FcConnector connector, int type, String title, String content) {
            this.connector = connector;
            this.type = type;
            this.title = title;
            this.content = content;
        }

        public Message build() {
            return new Message(connector, type, title, content);
        }
    }

    public static final class Message extends BleOperation {
        public final FcConnector connector;
        public final int type;
        public final String title;
        public final String content;

        Message(FcConnector connector, int type, String title, String content) {
            super(new OperationConfig(15000L));
            this.connector = connector;
            this.type = type;
            this.title = title;
            this.content = content;
        }

        // The watch takes the message.
        @Override
        public Observable execute(DeviceSession deviceSession) {
            connector.connector.taken.put("message", this);
            return Observable.empty();
        }

        public void execute() {
            connector.sendOperation(this).ignoreElements().subscribe(() -> { }, Consumers.IGNORE_ERROR);
        }
    }
}
