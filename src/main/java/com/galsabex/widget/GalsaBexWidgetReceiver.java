/*
 * Widget receiver that creates one FlowWidget with the receiver and returns it from each getWidget
 * call.
 */
package com.galsabex.widget;

import unnamed.FlowWidget;
import unnamed.GlanceWidgetBase;
import unnamed.WidgetReceiverBase;

public final class GalsaBexWidgetReceiver extends WidgetReceiverBase {

    public final FlowWidget widgetState = new FlowWidget();

    @Override
    public final GlanceWidgetBase getWidget() {
        return widgetState;
    }

}
