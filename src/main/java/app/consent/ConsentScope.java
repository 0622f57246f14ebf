/*
 * Empty interface with no members, which AppComponent implements.
 */
package app.consent;

public interface ConsentScope {}
