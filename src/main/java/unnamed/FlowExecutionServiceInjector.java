package unnamed;

/**
 * The service component's injector for FlowExecutionService (Hilt's generated service injector):
 * the type InjectableService reads its component as before it takes the singleton component.
 */
public interface FlowExecutionServiceInjector {
}
