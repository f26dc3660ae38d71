/*
 * In mode 0, RxJava calls onSubscribe, then onNext, then onComplete or onError, so the renewed
 * tokens are saved before the export starts. A failure saves nothing and sends the user back to
 * authorization. In the other modes all four callbacks, including the disposable, go straight to
 * the emitter, so disposing the downstream side also ends the upstream subscription.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.valbelia.command.n_2;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.bean.TokenRespone;
import com.dradanor.orunningplus.utils.PreferenceStore;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlinx.coroutines.Dispatchers;

import app.log.AppHelper;
import queue.Item;

/**
 * Mode 0 handles the Strava token refresh for a SportDetailsActivity. Any other mode forwards each
 * event to the emitter of a queue Item. The target must have the type its mode expects, or
 * the casts fail.
 */
public final class SportDetailsTokenObserver implements Observer {
    public final int mode;
    public final Object target;

    public SportDetailsTokenObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                AppHelper.logDebug("Token检查完毕");
                SportDetailsActivity sportDetailsActivity = (SportDetailsActivity) target;
                SportModel sportModel = sportDetailsActivity.sportModel;
                // With no sport model loaded, the tokens are still saved but no export starts.
                if (sportModel != null) {
                    launcher.CoroutineLauncher.launch(sportDetailsActivity, Dispatchers.getIO(), (scope, continuation) -> {
                        new StravaXmlExportAction(sportModel).export();
                        return kotlin.Unit.INSTANCE;
                    }, 2);
                }
                return;
            }
            default:
                ((ObservableEmitter) ((Item) target).emitter).onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            case 0: {
                // The stored login could not be renewed, so a fresh login starts, as it does
                // without a refresh token; no export runs.
                n_2.x("Token检查出错  e  ", error);
                ((SportDetailsActivity) this.target).startStravaAuthorization();
                return;
            }
            default:
                ((ObservableEmitter) ((Item) this.target).emitter).onError(error);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.mode) {
            case 0: {
                TokenRespone tokenRespone = (TokenRespone) obj;
                // Stored as "type access", for example "Bearer abc". If both parts are null, Java
                // concatenation gives "null null", which SportDetailsClickListener treats as
                // having no token.
                String token = tokenRespone.getToken_type() + " " + tokenRespone.getAccess_token();
                // putAny takes the value first and the key second.
                PreferenceStore.putAny(token, "STRAVA_TOKEN");
                String refresh_token = tokenRespone.getRefresh_token();
                PreferenceStore.putAny(refresh_token, "REFRESH_TOKEN");
                AppHelper.logDebug("Token需要刷新  " + tokenRespone);
                return;
            }
            default:
                ((ObservableEmitter) ((Item) this.target).emitter).onNext(obj);
                return;
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        switch (this.mode) {
            case 0:
                // Mode 0 keeps no disposable, so the refresh request cannot be cancelled through
                // this observer.
                return;
            default: {
                ObservableEmitter emitter = (ObservableEmitter) ((Item) this.target).emitter;
                // Per RxJava, disposing this emitter also disposes the upstream subscription
                // handed in here.
                emitter.setDisposable(disposable);
                return;
            }
        }
    }
}
