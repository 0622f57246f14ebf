/*
 * Empty marker interface; InjectedBaseFragment casts its generated component to this type during
 * injection.
 */
package app.servers;

public interface FragmentEntryPoint {
}
