package tracker.view.click;

/**
 * 同 lib.click.hook.ViewClickHook
 */
public class ViewClickHook extends lib.click.hook.ViewClickHook {
}
