/*
 * Registers each entry of a name-to-object map with the WebView as a JavaScript interface under
 * its key, and returns itself so calls can be chained. Unless the WebContext's webViewType is 2,
 * an object must have at least one public method, inherited ones included, that carries
 * @JavascriptInterface. The first object without one throws JsInterfaceObjectException, which ends
 * the loop while entries already registered stay on the WebView.
 */
package app.web;

import jsbase.JsObjectBase;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

import com.just.agentweb.AgentWeb.SecurityType;
import com.just.agentweb.JsInterfaceObjectException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

public final class JsInterfaceInjector extends JsObjectBase {
    public final WebView webView;

    public JsInterfaceInjector(WebContext webContext, SecurityType securityType) {
        super(webContext, securityType);
        this.webView = webContext.webView;
    }

    /**
     * 注入 Js interface 对象
     *
     * @param interfaces Map
     */
    public final JsInterfaceInjector addInterfaces(ArrayMap<String, Object> interfaces) {

        if (securityType == SecurityType.STRICT_CHECK) {
            int webViewType = ((WebContext) webContext).webViewType;
        }

        for (Map.Entry<String, Object> entry : interfaces.entrySet()) {
            boolean isAnnotation = true;

            final Object tmpObjInterface = entry.getValue();

            if (((WebContext) webContext).webViewType != 2) {
                isAnnotation = false;
                Method[] methods = tmpObjInterface.getClass().getMethods();

                // The labelled break leaves both loops at the first annotated method found, so the
                // rest of the class's methods are not scanned.
                methodEach:
                for (Method method : methods) {
                    Annotation[] annotations = method.getAnnotations();
                    for (Annotation annotation : annotations) {
                        if (annotation instanceof JavascriptInterface) {
                            isAnnotation = true;
                            break methodEach;
                        }
                    }

                    if (isAnnotation) {
                        break;
                    }
                }
            }
            if (!isAnnotation) {
                throw new JsInterfaceObjectException();
            }

            final String jsObjectName = entry.getKey();

            Objects.toString(tmpObjInterface);

            // Uses the map key as the name that the page's scripts see; entries are handled in the
            // map's iteration order.
            webView.addJavascriptInterface(tmpObjInterface, jsObjectName);

        }
        return this;
    }


}
