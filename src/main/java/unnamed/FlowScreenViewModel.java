/*
 * Screen state holder for one flow, identified by the flowId saved-state entry. The constructor
 * builds every flow eagerly in viewModelScope: the flow entry mapped from the repository, global
 * variables from the DAO, and their derived names. It also creates event, command and effect
 * channels, plus loading and selection state. Navigation state and effects come straight from an
 * EditorNavigation built from the same repository and permission checker. Edits go through
 * transformState or transformStateAndNotify, which copy the current entry with a fresh timestamp
 * and save it in a launched job. normalizeTimeTrigger rewrites the once_at argument of time
 * triggers.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowScreenViewModel extends ViewModel {
   // A reference to a global variable in a parameter: {{g:name}} (group 1 is the name).
   public static final Regex GLOBAL_REFERENCE_REGEX = new Regex("\\{\\{g:([^}]+)\\}\\}");
   public final FlowRepository repository;
   public final FlowEngine flowEngine;
   public final PermissionChecker permissionChecker;
   public final NavigationEffectHandler navigationEffectHandler;
   /**
    * Required; the constructor throws IllegalStateException when the saved state has no flowId.
    */
   public final String flowId;
   /**
    * Optional saved-state value; stays null when absent.
    */
   public String focus;
   /**
    * Starts as null until the mapped repository flow emits. It cannot be set directly, so edits
    * show up only through the repository flow.
    */
   public final StateFlow uiState;
   public final StateFlow globalVariables;
   /**
    * Derived from globalVariables through VariableNamesFlow, starting from the empty list.
    */
   public final StateFlow globalVariableState;
   /**
    * Created with no replay and one buffered slot; when that slot is full, an emitter suspends.
    * Only the read-only eventFlow is exposed.
    */
   public final MutableSharedFlow eventChannel;
   public final SharedFlow eventFlow;
   public final EditorNavigation navigation;
   public final StateFlow navigationState;
   public final SharedFlow effects;
   public Job job;
   public final MutableSharedFlow commandChannel;
   public final SharedFlow commandFlow;
   public final MutableStateFlow isLoadingMutable;
   public final StateFlow isLoading;
   /**
    * Starts null; changed only through select.
    */
   public final MutableStateFlow selectedMutable;
   public final StateFlow selected;
   public final MutableSharedFlow effectChannel;
   public final SharedFlow effectFlow;

   public FlowScreenViewModel(SavedStateHandle savedStateHandle, FlowRepository repository, GlobalVariableDao db, FlowEngine flowEngine, PermissionChecker permissionChecker, NavigationEffectHandler navigationEffectHandler) {
      super();
      this.repository = repository;
      this.flowEngine = flowEngine;
      this.permissionChecker = permissionChecker;
      this.navigationEffectHandler = navigationEffectHandler;
      Object flowIdValue = savedStateHandle.get("flowId");
      if (flowIdValue == null) {
         throw new IllegalStateException("Required value was null.");
      } else {
         this.flowId = (String)flowIdValue;
         this.focus = (String)savedStateHandle.get("focus");
         Flow flows = repository.observeFlows();
         // Eager sharing starts collecting at construction, not on first subscriber, so uiState
         // can be filled before the UI observes it.
         this.uiState = FlowKt.stateIn(new MappedListFlow(flows, this, (byte)2), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
         Flow globalVariableRows = db.observeAll();
         MappedListFlow mappedRows = new MappedListFlow(globalVariableRows, db, (byte)10);
         CoroutineScope scope = ViewModelKt.getViewModelScope(this);
         SharingStarted started = SharingStarted.Companion.getEagerly();
         List emptyList = CollectionsKt.emptyList();
         this.globalVariables = FlowKt.stateIn(mappedRows, scope, started, emptyList);
         this.globalVariableState = FlowKt.stateIn(new VariableNamesFlow(this.globalVariables, (byte)0), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), emptyList);
         this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
         this.eventFlow = FlowKt.asSharedFlow(this.eventChannel);
         // Navigation keeps its own state and effects; this view model only exposes them.
         this.navigation = new EditorNavigation(repository, permissionChecker);
         this.navigationState = this.navigation.navigationState;
         this.effects = this.navigation.effects;
         this.commandChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
         this.commandFlow = FlowKt.asSharedFlow(this.commandChannel);
         this.isLoadingMutable = StateFlowKt.MutableStateFlow(false);
         this.isLoading = FlowKt.asStateFlow(this.isLoadingMutable);
         this.selectedMutable = StateFlowKt.MutableStateFlow(null);
         this.selected = FlowKt.asStateFlow(this.selectedMutable);
         this.effectChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
         this.effectFlow = FlowKt.asSharedFlow(this.effectChannel);
      }
   }

   /**
    * Non-TIME triggers are returned unchanged. For TIME triggers, args is rewritten so once_at
    * exists only for a repeat value of "ONCE" with a computable next time.
    */
   public static ImageRequest normalizeTimeTrigger(ImageRequest trigger) {
      if (trigger.type == TriggerType.TIME) {
         Map config = trigger.args;
         long currentTimeMillis = System.currentTimeMillis();
         Map params;
         // One-time triggers get a computed "once_at"; all others drop it.
         if (!Intrinsics.areEqual(config.get("repeat"), "ONCE")) {
            params = MapUtils.without("once_at", config);
         } else {
            // The old once_at is removed before computing, so it cannot affect the next time. For
            // example, once_at "5" with a computed next time of 1000 becomes "1000".
            Long onceAt = TimeTriggers.nextOnceAt(currentTimeMillis, MapUtils.without("once_at", config));
            if (onceAt != null) {
               String onceAtValue = String.valueOf(onceAt.longValue());
               if (config.isEmpty()) {
                  params = Collections.singletonMap("once_at", onceAtValue);
               } else {
                  // A LinkedHashMap copy keeps the original key order, and put replaces an
                  // existing once_at in place.
                  AbstractMap updated = new LinkedHashMap<>(config);
                  updated.put("once_at", onceAtValue);
                  params = updated;
               }
            } else {
               // With no computable next time, once_at is dropped as well.
               params = MapUtils.without("once_at", config);
            }
         }
         // The rewritten params go into a copy; the input trigger object itself is not modified.
         trigger = ImageRequest.copy(trigger, null, params, 3);
      }
      return trigger;
   }

   /** Applies the command to the selected item (SelectCommand: the item handed to its editor). */
   public final void select(Function1 command) {
      // command receives the current selection, which may be null; its return value, null
      // included, becomes the new selection.
      this.selectedMutable.setValue(command.invoke(this.selectedMutable.getValue()));
   }

   public final void transformState(Function1 transform) {
      // A no-op while uiState is still null.
      FlowEntry current = (FlowEntry)this.uiState.getValue();
      if (current != null) {
         // The transformed entry is copied with the current time in place of one of its fields.
         FlowEntry updated = FlowEntry.copy((FlowEntry)transform.invoke(current), null, null, null, null, null, 0L, System.currentTimeMillis(), null, null, null, null, null, 64511);
         // The save runs asynchronously in viewModelScope, so uiState changes only after the
         // repository reflects it.
         CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveFlowJob(this, updated, null, (byte)29), 3);
      }
   }

   public final void transformStateAndNotify(Function1 transform) {
      FlowEntry current = (FlowEntry)this.uiState.getValue();
      if (current != null) {
         FlowEntry updated = FlowEntry.copy((FlowEntry)transform.invoke(current), null, null, null, null, null, 0L, System.currentTimeMillis(), null, null, null, null, null, 64511);
         // Same as transformState, but it saves through SaveFlowAndNotifyJob.
         CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveFlowAndNotifyJob(this, updated, null, (byte)6), 3);
      }
   }
}
