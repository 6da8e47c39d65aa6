package app.events;

/**
 * What travels on the EventBus: every marker, holder and message implements it.
 */
public interface Signal {}
