/*
 * Serves a VeepooManager both as the listener for contact operations and as the response for RCSP
 * device authentication, with type selecting how each contact callback behaves. Type 0 logs and,
 * on a read, saves the list to the database and posts veepoo_contact_call. Types 1 and 2 and any
 * other value copy a read list into the manager. Type 2 and any other value post
 * veepoo_contact_call_delete after a successful operation, and the latter also calls
 * requestContacts. The three authentication callbacks act the same for every type, setting the
 * manager's auth flag to false on failure and true on success.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.jieli.response.RcspAuthResponse;
import com.veepoo.protocol.listener.data.IContactOptListener;
import com.veepoo.protocol.model.enums.EContactOpt;

import app.log.AppHelper;
import database.RealmHolder;
import org.greenrobot.eventbus.EventBus;
import app.dispatch.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class VeepooContactAuthListener implements IContactOptListener, RcspAuthResponse {
    /**
     * Picks the branch in each contact callback: 0, 1, 2, or any other value for the last case.
     */
    public final int type;
    public final VeepooManager manager;

    public VeepooContactAuthListener(VeepooManager veepooManager, int type) {
        this.type = type;
        this.manager = veepooManager;
    }

    @Override // com.veepoo.protocol.listener.data.IContactOptListener
    public void onContactOptFailed(EContactOpt opt) {
        // Every type checks opt for null, which throws on null; only type 0 logs the failure.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(opt, "opt");
                AppHelper.logDebug("联系人操作失败 isSupported " + opt);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(opt, "opt");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(opt, "opt");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(opt, "opt");
                return;
            }
        }
    }

    @Override // com.veepoo.protocol.listener.data.IContactOptListener
    public void onContactOptSuccess(EContactOpt opt, int crc) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(opt, "opt");
                AppHelper.logDebug("联系人操作成功 isSupported " + opt + "++" + crc);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(opt, "opt");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(opt, "opt");
                AppHelper.logDebug("删除联系成功==" + opt);
                // The delete event is posted after the log line; type 2 stops here, while the
                // default branch also asks the manager for contacts.
                StringUtils.postEvent("veepoo_contact_call_delete", EventBus.getDefault());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(opt, "opt");
                AppHelper.logDebug("删除联系成功==" + opt + " crc" + crc);
                StringUtils.postEvent("veepoo_contact_call_delete", EventBus.getDefault());
                // The request is issued only after the delete event has been posted.
                this.manager.requestContacts();
                return;
            }
        }
    }

    @Override // com.veepoo.protocol.listener.data.IContactOptListener
    public void onContactReadASSameCRC() {
        switch (this.type) {
            // Types 0 to 2 ignore a matching-CRC read; only other values log it.
            case 0:
            case 1:
            case 2:
                return;
            default:
                AppHelper.logDebug("删除联系成功读取联系成功crc");
                return;
        }
    }

    /**
     * Read failures are dropped for every type, with no log and no state change.
     */
    @Override // com.veepoo.protocol.listener.data.IContactOptListener
    public void onContactReadFailed() {
    }

    @Override // com.veepoo.protocol.listener.data.IContactOptListener
    public void onContactReadSuccess(List contactList) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(contactList, "contactList");
                com.valbelia.command.n_2.z("读取联系成功==", contactList);
                // The holder comes from the static d.s; when it is null, the
                // uninitialized-property exception for "db" is thrown and no event is posted.
                RealmHolder realmHolder = com.bumptech.glide.d.s;
                if (realmHolder != null) {
                    ((io.realm.kotlin.internal.b2_2) realmHolder).o(new ContactSaveTransaction(contactList, this.manager));
                    StringUtils.postEvent("veepoo_contact_call", EventBus.getDefault());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(contactList, "contactList");
                // toMutableList gives the manager its own mutable copy rather than the list passed
                // in.
                this.manager.setVeepooContactList(kotlin.collections.CollectionsKt.toMutableList((Collection) contactList));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(contactList, "contactList");
                this.manager.setVeepooContactList(kotlin.collections.CollectionsKt.toMutableList((Collection) contactList));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(contactList, "contactList");
                this.manager.setVeepooContactList(kotlin.collections.CollectionsKt.toMutableList((Collection) contactList));
                // The default type stores the list first and logs it afterwards.
                com.valbelia.command.n_2.z("删除联系成功读取联系成功==", contactList);
                return;
            }
        }
    }

    @Override // com.inuker.bluetooth.library.jieli.response.RcspAuthResponse
    public void onRcspAuthFailed() {
        // Every type gives the same result here: the manager's auth flag is set to false.
        switch (this.type) {
            case 0: {
                AppHelper.logDebug("设备认证未通过");
                this.manager.setDeviceAuth(false);
                return;
            }
            case 1: {
                AppHelper.logDebug("设备认证未通过");
                this.manager.setDeviceAuth(false);
                return;
            }
            default: {
                AppHelper.logDebug("设备认证未通过");
                this.manager.setDeviceAuth(false);
                return;
            }
        }
    }

    @Override // com.inuker.bluetooth.library.jieli.response.RcspAuthResponse
    public void onRcspAuthStart() {
        switch (this.type) {
            case 0: {
                AppHelper.logDebug("开始设备认证");
                return;
            }
            case 1: {
                AppHelper.logDebug("开始设备认证");
                return;
            }
            default: {
                AppHelper.logDebug("开始设备认证");
                return;
            }
        }
    }

    @Override // com.inuker.bluetooth.library.jieli.response.RcspAuthResponse
    public void onRcspAuthSuccess() {
        switch (this.type) {
            case 0: {
                AppHelper.logDebug("设备认证已通过");
                // On success, getJLFileSystem is called first, and setDeviceAuth(true) runs only
                // after it returns.
                this.manager.getJLFileSystem();
                this.manager.setDeviceAuth(true);
                return;
            }
            case 1: {
                AppHelper.logDebug("设备认证已通过");
                this.manager.getJLFileSystem();
                this.manager.setDeviceAuth(true);
                return;
            }
            default: {
                AppHelper.logDebug("设备认证已通过");
                this.manager.getJLFileSystem();
                this.manager.setDeviceAuth(true);
                return;
            }
        }
    }
}
