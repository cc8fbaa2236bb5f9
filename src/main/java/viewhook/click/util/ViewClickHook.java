package viewhook.click.util;

/**
 * 同 lib.click.hook.ViewClickHook
 */
public class ViewClickHook extends lib.click.hook.ViewClickHook {
}
