package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FlowScreenViewModel extends sf5 {
   public static final gz3 EMPTY = new gz3("");
   public final FlowRepository repository;
   public final FlowEngine flowEngine;
   public final PermissionChecker permissionChecker;
   public final NavigationEffectHandler navigationEffectHandler;
   public final String flowId;
   public String focus;
   public final lx3 uiState;
   public final lx3 globalVariables;
   public final lx3 globalVariableState;
   public final fg4 eventChannel;
   public final jx3 eventFlow;
   public final xo ioHelper;
   public final lx3 navigationState;
   public final jx3 effects;
   public eo4 job;
   public final fg4 commandChannel;
   public final jx3 commandFlow;
   public final bp4 isLoadingMutable;
   public final lx3 isLoading;
   public final bp4 selectedMutable;
   public final lx3 selected;
   public final fg4 effectChannel;
   public final jx3 effectFlow;

   public FlowScreenViewModel(s54 savedStateHandle, FlowRepository repository, GlobalVariableDao db, FlowEngine flowEngine, PermissionChecker permissionChecker, NavigationEffectHandler navigationEffectHandler) {
      super();
      this.repository = repository;
      this.flowEngine = flowEngine;
      this.permissionChecker = permissionChecker;
      this.navigationEffectHandler = navigationEffectHandler;
      Object flowIdValue = savedStateHandle.a("flowId");
      if (flowIdValue == null) {
         q71.m("Required value was null.");
         throw null;
      } else {
         this.flowId = (String)flowIdValue;
         this.focus = (String)savedStateHandle.a("focus");
         rj1 flows = ((FlowRepositoryImpl)repository).getFlows();
         this.uiState = ud1.I(new tq(flows, this, (byte)2), qx2.D(this), lg4.a(), null);
         xi1 globalVariableRows = rv0.f(db.database.a, new String[]{"global_variables"}, new lk1((byte)12));
         tq mappedRows = new tq(globalVariableRows, db, (byte)10);
         ic0 scope = qx2.D(this);
         wo4 started = lg4.a();
         t51 emptyList = t51.g;
         this.globalVariables = ud1.I(mappedRows, scope, started, emptyList);
         this.globalVariableState = ud1.I(new rg1(this.globalVariables, (byte)0), qx2.D(this), lg4.a(), emptyList);
         this.eventChannel = gg4.b(0, 1, null, 5);
         this.eventFlow = new jx3(this.eventChannel);
         this.ioHelper = new xo(repository, permissionChecker);
         this.navigationState = (lx3)this.ioHelper.d;
         this.effects = (jx3)this.ioHelper.f;
         this.commandChannel = gg4.b(0, 1, null, 5);
         this.commandFlow = new jx3(this.commandChannel);
         this.isLoadingMutable = cp4.a(false);
         this.isLoading = ud1.a(this.isLoadingMutable);
         this.selectedMutable = cp4.a(null);
         this.selected = ud1.a(this.selectedMutable);
         this.effectChannel = gg4.b(0, 1, null, 5);
         this.effectFlow = new jx3(this.effectChannel);
      }
   }

   public static Trigger normalizeTimeTrigger(Trigger trigger) {
      if (trigger.type == TriggerType.TIME) {
         Map config = trigger.config;
         long currentTimeMillis = System.currentTimeMillis();
         Map params;
         // One-time triggers get a computed "once_at"; all others drop it.
         if (!lc2.n(config.get("repeat"), "ONCE")) {
            params = uw2.J("once_at", config);
         } else {
            Long onceAt = eq4.k(currentTimeMillis, uw2.J("once_at", config));
            if (onceAt != null) {
               String onceAtValue = String.valueOf(onceAt.longValue());
               if (config.isEmpty()) {
                  params = Collections.singletonMap("once_at", onceAtValue);
               } else {
                  AbstractMap updated = new LinkedHashMap<>(config);
                  updated.put("once_at", onceAtValue);
                  params = updated;
               }
            } else {
               params = uw2.J("once_at", config);
            }
         }
         trigger = Trigger.copy(trigger, null, params, 3);
      }
      return trigger;
   }

   public final void transformState(rq1 transform) {
      FlowEntry current = (FlowEntry)this.uiState.g.getValue();
      if (current != null) {
         FlowEntry updated = FlowEntry.copy((FlowEntry)transform.invoke(current), null, null, null, null, null, 0L, System.currentTimeMillis(), null, null, null, null, null, 64511);
         r70.M(qx2.D(this), null, null, new u(this, updated, null, (byte)29), 3);
      }
   }

   public final void transformStateAndNotify(rq1 transform) {
      FlowEntry current = (FlowEntry)this.uiState.g.getValue();
      if (current != null) {
         FlowEntry updated = FlowEntry.copy((FlowEntry)transform.invoke(current), null, null, null, null, null, 0L, System.currentTimeMillis(), null, null, null, null, null, 64511);
         r70.M(qx2.D(this), null, null, new md(this, updated, null, (byte)6), 3);
      }
   }
}
