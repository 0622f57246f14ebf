/*
 * Empty subclass of the base view model that adds no members.
 */
package app.settings.lambda;

import app.ui.BaseViewModel;

public final class SettingsBaseFragment extends BaseViewModel {
}
