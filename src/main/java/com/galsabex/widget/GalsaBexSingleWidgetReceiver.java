/*
 * Widget receiver that builds one VariantFlowWidget when the receiver is created and returns that
 * same instance from every getWidget call.
 */
package com.galsabex.widget;

import unnamed.GlanceWidgetBase;
import unnamed.VariantFlowWidget;
import unnamed.WidgetReceiverBase;

public final class GalsaBexSingleWidgetReceiver extends WidgetReceiverBase {

    /**
     * This receiver passes 0 to VariantFlowWidget; GalsaBexWideWidgetReceiver passes 1.
     */
    public final VariantFlowWidget widgetState = new VariantFlowWidget((byte) 0);

    @Override
    public final GlanceWidgetBase getWidget() {
        return widgetState;
    }

}
