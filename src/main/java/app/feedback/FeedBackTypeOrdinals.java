/*
 * Builds, once at class load, a table from each FeedBackType constant's ordinal to a fixed case
 * number from 1 to 8, so a switch can branch on stable numbers whatever the enum's declaration
 * order. Each store sits in its own try, so a constant missing at run time is skipped and its slot
 * stays 0.
 */
package app.feedback;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.FeedBackType;

public abstract class FeedBackTypeOrdinals
{
    public static final int[] $SwitchMap$com$vpn$proxy$unblock$privatevpn$fastvpn$domain_layer$model$FeedBackType;
    
    static {
        // Sized to the enum's current constant count, so every ordinal is a valid index, and any
        // constant not listed below keeps 0.
        final int[] ordinals = new int[FeedBackType.values().length];
        try {
            ordinals[FeedBackType.LocationMissing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedBackType.TooManyADS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedBackType.NewProtocol.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedBackType.InAppPurchase.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedBackType.ConnectivityIssue.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedBackType.AppCrash.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedBackType.OtherIssue.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeedBackType.LessRating.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$vpn$proxy$unblock$privatevpn$fastvpn$domain_layer$model$FeedBackType = ordinals;
    }
}
