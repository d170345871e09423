/*
 * Widget receiver that builds one VariantFlowWidget when the receiver is created and returns that
 * same instance from every getWidget call.
 */
package com.galsabex.widget;

import unnamed.GlanceWidgetBase;
import unnamed.VariantFlowWidget;
import unnamed.WidgetReceiverBase;

public final class GalsaBexWideWidgetReceiver extends WidgetReceiverBase {

    /**
     * This receiver passes 1 to VariantFlowWidget; GalsaBexSingleWidgetReceiver passes 0.
     */
    public final VariantFlowWidget widgetState = new VariantFlowWidget((byte) 1);

    @Override
    public final GlanceWidgetBase getWidget() {
        return widgetState;
    }

}
