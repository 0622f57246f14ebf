/*
 * Declaration and container that also exposes stability info, settings, dependencies and options
 * through getters.
 */
package compose.stability;

import model.Container;
import model.Declaration;

import options.StabilityOptions;

import settings.StabilitySettings;

import support.Dependencies;

public interface ComposeContext extends Declaration, Container {
    StabilityInfo getStabilityInfo();
    StabilitySettings getSettings();
    Dependencies getDependencies();
    StabilityOptions getOptions();
}
