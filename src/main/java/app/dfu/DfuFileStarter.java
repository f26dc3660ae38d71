/*
 * Maps a local file Uri to a Single that runs the install. It first announces state 3, then wraps
 * dfuType, the Uri, flags and dfuMode in a DfuInstallSource.
 */
package app.dfu;

import android.net.Uri;

import io.reactivex.rxjava3.core.Single;
import functional.Mapper;
import dfuservice.DfuInitiator;

public final class DfuFileStarter implements Mapper {
    public final DfuController controller;
    public final int dfuMode;
    public final int dfuType;
    public final byte flags;

    public DfuFileStarter(DfuController controller, int dfuMode, int dfuType, byte flags) {
        this.controller = controller;
        this.dfuMode = dfuMode;
        this.dfuType = dfuType;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object o) {
        Uri it = (Uri) o;
        this.controller.stateSubject.onNext(new StateProgress(3, -1));
        DfuInitiator originBuilder = this.controller.builder;
        // When the controller has no builder, a fresh DfuInitiator is made from its context and
        // handler. It is not stored back, so every such call builds a new one.
        if (originBuilder == null) {
            originBuilder = new DfuInitiator(this.controller.context, this.controller.handler);
        }
        Single create = Single.create(new DfuInstallSource(this.dfuType, it, this.flags, this.dfuMode, originBuilder));
        return create;
    }
}
