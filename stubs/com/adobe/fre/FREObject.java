// Stand-in for the Adobe AIR runtime's Java API: the ActionScript value as a Java value, an Object's
// properties as a map. toString() shows it to the host.
package com.adobe.fre;

import java.util.LinkedHashMap;
import java.util.Map;

public class FREObject {
	private final Object value;

	FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	/** Here, for any class, an object with no properties. */
	public static FREObject newObject(String className, FREObject[] constructorArgs) throws FREWrongThreadException {
		return new FREObject(new LinkedHashMap<String, FREObject>());
	}

	public String getAsString() throws FREWrongThreadException {
		return (String) value;
	}

	public int getAsInt() throws FREWrongThreadException {
		return (Integer) value;
	}

	@SuppressWarnings("unchecked")
	public void setProperty(String name, FREObject propertyValue) throws FREWrongThreadException {
		((Map<String, FREObject>) value).put(name, propertyValue);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
