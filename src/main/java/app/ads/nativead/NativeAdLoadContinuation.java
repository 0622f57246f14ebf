/*
 * Kotlin suspend lambda of one argument that starts an ad load. It keeps the request and the
 * session, and when run wraps the session in an h91 listener and passes that listener to the
 * request's a method with false. It finishes without suspending and returns Unit.
 */
package app.ads.nativead;

import ads_mobile_sdk.h91;
import ads_mobile_sdk.uc2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NativeAdLoadContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final uc2 adRequest;
   public final o8.c_2 session;

   public NativeAdLoadContinuation(uc2 adRequest, o8.c_2 session, Continuation continuation) {
      super(1, continuation);
      this.adRequest = adRequest;
      this.session = session;
   }

   public final Continuation create(Continuation continuation) {
      return new NativeAdLoadContinuation(this.adRequest, this.session, continuation);
   }

   /**
    * Builds a fresh copy bound to the given continuation and runs its body at once, instead of
    * running on this instance.
    */
   public final Object invoke(Object argument) {
      Continuation continuation = (Continuation)argument;
      new NativeAdLoadContinuation(this.adRequest, this.session, continuation).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed result is rethrown here, before any listener is made.
      kotlin.ResultKt.throwOnFailure(result);
      h91 listener = new h91(this.session);
      this.adRequest.a(listener, false);
      return Unit.INSTANCE;
   }
}
