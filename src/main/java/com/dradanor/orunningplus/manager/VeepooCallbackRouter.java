/*
 * Implements four Veepoo SDK callback interfaces in one class and forwards each callback, together
 * with its VeepooManager, to a static handler there. Only the custom UI info callback depends on
 * kind: 0 goes to the local dial handler and any other value to the base-info handler. The
 * connection, notify and server-dial callbacks ignore kind.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.veepoo.protocol.listener.data.IUIBaseInfoFormServerListener;
import com.veepoo.protocol.model.datas.UIDataCustom;
import com.veepoo.protocol.model.datas.UIDataServer;

public final class VeepooCallbackRouter
        implements IUIBaseInfoFormCustomListener,
        IUIBaseInfoFormServerListener,
        IConnectResponse,
        INotifyResponse {

    /**
     * Set by the creator to pick which handler receives custom UI info, and unused by the other
     * three callbacks.
     */
    public final int kind;
    public final VeepooManager manager;

    public VeepooCallbackRouter(VeepooManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void connectState(int state, BleGattProfile profile, boolean flag) {
        // The manager is passed explicitly because the receiving handlers are static.
        VeepooManager.onConnectResult(manager, state, profile, flag);
    }

    @Override
    public final void notifyState(int state) {
        VeepooManager.onConnectListen(manager, state);
    }

    @Override
    public final void onBaseUiInfoFormCustom(UIDataCustom custom) {
        switch (kind) {
            case 0: VeepooManager.onLocalDialInfo(manager, custom); break;
            default: VeepooManager.onBaseInfoRead(manager, custom); break;
        }
    }

    @Override
    public final void onBaseUiInfoFormServer(UIDataServer server) {
        VeepooManager.onServerDialInfo(manager, server);
    }
}
