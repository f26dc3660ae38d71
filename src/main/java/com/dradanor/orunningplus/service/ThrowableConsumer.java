package com.dradanor.orunningplus.service;

import io.reactivex.rxjava3.functions.Consumer;


import event.EventMessage;

import app.log.AppHelper;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Behaves according to type. Type 0 logs a version-check error, posts FIRMWARE_NO_NEW_VERSION on
 * the default EventBus and prints the stack trace. Type 1 ignores its input. Type 2 forwards the
 * error to RxJavaPlugins.onError. Type 3 requests Long.MAX_VALUE items from a Subscription. Any
 * other type wraps the error in OnErrorNotImplementedException. Types 3 and 1 take non-Throwable
 * input; the rest cast their input to Throwable.
 */
public final class ThrowableConsumer implements Consumer {
   /**
    * Holds type 0, the version-check error handler, not the type-1 consumer whose toString is
    * "EmptyConsumer".
    */
   public static final ThrowableConsumer emptyConsumer = new ThrowableConsumer(0);
   public final int type;

   public ThrowableConsumer(int type) {
      this.type = type;
   }

   public final void handleError(Throwable error) {
      switch (this.type) {
      case 0:
         AppHelper.logError("版本检查错误 " + error);
         org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_NO_NEW_VERSION"));
         error.printStackTrace();
         break;
      case 2:
         RxJavaPlugins.onError(error);
         break;
      default:
         RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
         break;
      }
   }

   @Override
   public final void accept(Object o) {
      switch (this.type) {
      case 0:
         handleError((Throwable) o);
         break;
      case 1:
         break;
      case 2:
         handleError((Throwable) o);
         break;
      case 3:
         ((org.reactivestreams.Subscription) o).request(Long.MAX_VALUE);
         break;
      default:
         handleError((Throwable) o);
         break;
      }
   }

   @Override
   public final String toString() {
      switch (this.type) {
      case 1:
         return "EmptyConsumer";
      default:
         return super.toString();
      }
   }
}
