/*
 * Fragment-scoped Hilt component that implements the injector and entry-point interfaces of many
 * screens: start, password reset, ping, details, options, premium, speed test, connection and
 * others. Its only state is the app component and the view-model component passed to its
 * constructor, so every fragment it serves draws on those two for its bindings.
 */
package app.consent;

import app.splash.SecondSessionBannerPlan;

import app.connectionsuccess.VpnServiceHolder;

import app.connect.HomePlan;

import app.details.DetailsFragmentInjector;

import app.disconnect.Disconnect;

import app.errors.ErrorReporter;

import app.options.OptionsFragmentInjector;

import app.ping.PingFragmentInjector;
import app.ping.PingResultsInjector;
import app.ping.PingRound;

import app.premium.callbacks.PremiumFragmentInjector;

import app.resolve.ResolveCoroutine;

import app.servers.FirstConnectPlan;
import app.servers.FragmentEntryPoint;
import app.servers.SingletonsHolder;

import app.speedtest.SpeedTestFragmentInjector;

import app.start.StartFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

import lifecycle.FragmentComponentBase;

public final class FragmentComponent implements StartFragmentInjector, app.passwordreset.VerifyOtpFragmentInjector, app.passwordreset.ForgetPasswordFragmentInjector, app.passwordreset.ResetPasswordFragmentInjector, PingFragmentInjector, PingResultsInjector, PingRound, app.signin.ResponseCallback, ErrorReporter, HomePlan, DetailsFragmentInjector, OptionsFragmentInjector, ResolveCoroutine, Disconnect, PremiumFragmentInjector, SingletonsHolder, FirstConnectPlan, FragmentEntryPoint, app.settings.lambda.Disconnect, SpeedTestFragmentInjector, SecondSessionBannerPlan, app.alretia.SingletonsHolder, VpnServiceHolder, FragmentComponentBase, GeneratedComponent {
    /**
     * Both references are final and set once, so a FragmentComponent never changes parent
     * components.
     */
    public final AppComponent appComponent;

    public final ViewModelFactoryProvider viewModelComponent;

    public FragmentComponent(AppComponent appComponent, ViewModelFactoryProvider viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
