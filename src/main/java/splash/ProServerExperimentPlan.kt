package splash

/** The splash screen's UI state type (BaseFragment's U); the splash view model reports events instead. */
interface ProServerExperimentPlan
