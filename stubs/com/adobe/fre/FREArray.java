// Stand-in for the Adobe AIR runtime's Java API: an ActionScript Array of a fixed length.
package com.adobe.fre;

import java.util.Arrays;

public class FREArray extends FREObject {
	private final FREObject[] elements;

	private FREArray(FREObject[] elements) {
		super(Arrays.asList(elements));
		this.elements = elements;
	}

	public static FREArray newArray(int numElements) throws FREWrongThreadException {
		return new FREArray(new FREObject[numElements]);
	}

	public long getLength() throws FREWrongThreadException {
		return elements.length;
	}

	public void setObjectAt(long index, FREObject element) throws FREWrongThreadException {
		elements[(int) index] = element;
	}
}
