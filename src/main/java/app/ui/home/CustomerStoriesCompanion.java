package app.ui.home;

/**
 * CustomerStoriesFragment 的 Companion（无成员）
 */
public final class CustomerStoriesCompanion {
}
