/*
 * Immutable record pairing an input and output class with the ResponseTransformer between them.
 * JsonConfig matches entries by these two classes.
 */
package app.transform;

public final class TypeConverterEntry
{

	public final ResponseTransformer converter;
	public final Class inputType;
	public final Class outputType;

	public TypeConverterEntry(final Class inputType, final Class outputType, final ResponseTransformer converter)
	{
		this.inputType = inputType;
		this.outputType = outputType;
		this.converter = converter;
	}
}
