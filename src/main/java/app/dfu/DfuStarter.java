/*
 * Given a FileDevice, it emits state 5 and starts the controller's starter for dfuType with the
 * file, device and verify flag. Only items SuccessFilter passes are kept, and the caller sees just
 * completion or error.
 */
package app.dfu;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import functional.Mapper;
import filters.SuccessFilter;

public final class DfuStarter implements Mapper {
    public final DfuController controller;
    public final int dfuType;
    public final boolean verify;
    public final boolean skipDelay;
    public final boolean keepAlive;

    public DfuStarter(DfuController controller, int dfuType, boolean verify, boolean skipDelay, boolean keepAlive) {
        this.controller = controller;
        this.dfuType = dfuType;
        this.verify = verify;
        this.skipDelay = skipDelay;
        this.keepAlive = keepAlive;
    }

    @Override
    public final Object apply(Object o) {
        FileDevice fileDevice = (FileDevice) o;
        this.controller.stateSubject.onNext(new StateProgress(5, -1));
        Observable success = this.controller.starter(this.dfuType).start(fileDevice.file, fileDevice.device, this.verify).filter(new SuccessFilter(this.controller, 5));
        // The delay path is taken only when both skipDelay and keepAlive are false. doOnSubscribe
        // sits after delaySubscription, so the connection is dropped at once on subscribe and the
        // upgrade itself starts 3500 ms later.
        if (!this.skipDelay) {
            if (!this.keepAlive) {
                success = success.delaySubscription(3500, TimeUnit.MILLISECONDS).doOnSubscribe(new DfuEventConsumer(this.controller, 0));
            }
        }
        // doFinally with id 2 runs on completion, error or disposal, so the device is always
        // reconnected.
        return success.doFinally(new DfuStepAction(this.controller, 2)).ignoreElements();
    }
}
