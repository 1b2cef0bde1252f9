// Stand-in for the Adobe AIR runtime's Java API: thrown on a call from another thread; never, here.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
