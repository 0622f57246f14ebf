// Stand-in for AmneziaWG's BadConfigException under a relocated name (errors.ConfigException; the tunnel library is not
// served): only what the project's code names.
package errors;

public class ConfigException extends Exception {
}
