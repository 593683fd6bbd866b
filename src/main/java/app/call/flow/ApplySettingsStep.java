/*
 * Applies settings through the service looked up under the router path, but only when
 * CallUiController2 reports ready and the lookup returns non-null; in every case it ends by
 * returning the base step's result.
 */
package app.call.flow;

import com.lanvilio.module.common.router.ISettingsRouter;

import app.common.base.AppContext;
import app.core.module.router.Router;

public class ApplySettingsStep extends FlowStep<Void, Void> {

    @Override
    public Void execute(Void params) {
        if (CallUiController2.getInstance().isReady()) {
            ISettingsRouter service = (ISettingsRouter) Router.getService("/ylsettings/router");
            if (null != service) {
                service.applySettings(AppContext.getContext());
            }
        }
        return super.execute(params);
    }
}
