/*
 * Coroutine body that records granted consent with several ad SDKs for the given activity. It sets
 * MBridge consent status, the Vungle CCPA flag and a committed Unity "gdpr.consent" metadata
 * entry, then builds an InMobi GDPR JSON object. It runs start to finish without suspending and
 * keeps that object in ConsentHolder.consent.
 */
package app.consent;

import adapter.ConsentHolder;

import androidx.fragment.app.FragmentActivity;

import com.inmobi.sdk.InMobiSdk;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.VunglePrivacySettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;

    public ConsentUpdater(FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets a fresh instance that shares only the activity.
        return new ConsentUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConsentUpdater consentUpdater = (ConsentUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned. This holds only because the
        // body never returns the suspended marker.
        consentUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before any SDK is touched.
        ResultKt.throwOnFailure(obj);
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this.activity, 1);
        VunglePrivacySettings.setCCPAStatus(true);
        MetaData metaData = new MetaData(this.activity);
        metaData.set("gdpr.consent", Boxing.boxBoolean(true));
        metaData.commit();
        JSONObject consent = new JSONObject();
        try {
            consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
            consent.put("gdpr", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject previous = ConsentHolder.consent;
        // The update goes to InMobi only once its SDK is initialized. Before that, only
        // ConsentHolder keeps the object.
        if (InMobiSdk.isSDKInitialized()) {
            InMobiSdk.updateGDPRConsent(consent);
        }
        ConsentHolder.consent = consent;
        return Unit.INSTANCE;
    }
}
