/*
 * Host entry point: createContext returns a new PushExtensionContext for any context type, and
 * initialize and dispose do nothing.
 */
package ane.push;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class PushExtension implements FREExtension {

    @Override
    public FREContext createContext(String contextType) {
        return new PushExtensionContext();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void initialize() {
    }

}
