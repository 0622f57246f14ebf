/*
 * Contract for turning a Resource into another Resource under given EncodeOptions.
 */
package app.transform;

import app.options.EncodeOptions;

import app.resource.Resource;

public interface ResponseTransformer
{
	Resource transform(final Resource resource, final EncodeOptions options);
}
