/*
 * Coroutine body that places a loaded banner ad inside its container view. invokeSuspend never
 * suspends: it clears the container, records the ad and its size, resizes the container, gets the
 * ad's view, detaches that view from any earlier parent and adds it. create and invoke follow the
 * Kotlin suspend-lambda pattern. Each run gets a fresh instance bound to the same container and
 * ad.
 */
package app.ads.banner2;

import app.storage.ResultSender;

import ads_mobile_sdk.gq0;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BannerAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdRequestConfig bannerView;
    public final BannerAd adView;

    public BannerAttachCoroutine(AdRequestConfig view, BannerAd ad, Continuation continuation) {
        super(2, continuation);
        this.bannerView = view;
        this.adView = ad;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so nothing is attached in that
        // case.
        ResultKt.throwOnFailure(result);

        AdRequestConfig view = this.bannerView;
        BannerAd ad = this.adView;
        Context context = view.getContext();

        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        // Drops any previously shown banner so the container holds only the new ad view.
        view.removeAllViews();

        AdRequestConfig this0 = view;
        BannerAd loadedAd = ad;
        view.bannerAd = loadedAd;
        view.adSize = loadedAd.getAdSize();
        // The size is applied before the view is added, using the ad size just stored on the
        // container.
        view.applyAdSize();

        View adViewContent;
        // An activity-bound view is requested when the container's context is an Activity;
        // otherwise the overload without an activity is used.
        if (activity == null) {
            adViewContent = loadedAd.getView();
        } else {
            adViewContent = loadedAd.getView(activity);
        }

        // Android refuses to add a child that already has a parent, so a view still attached to
        // another ViewGroup is logged with its ad source name and removed from it first.
        ViewParent parent = adViewContent.getParent();
        if (parent instanceof ViewGroup) {
            String source = loadedAd.getResponseInfo().adSourceName;
            ResultSender logger = gq0.a;
            StringBuilder sb = new StringBuilder();
            sb.append("Banner view provided from ");
            sb.append(source);
            sb.append(" already has a parent view. Removing its old parent.");
            gq0.c(sb.toString());
            ((ViewGroup) parent).removeView(adViewContent);
        }

        this0.addView(adViewContent);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured container and ad into a new instance tied to the given continuation;
        // the first argument is ignored.
        BannerAd adView = this.adView;
        AdRequestConfig bannerView = this.bannerView;
        return new BannerAttachCoroutine(bannerView, adView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerAttachCoroutine)
                this.create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
