/*
 * Common base of SuccessResult, which holds an AppTheme, and ErrorResult, which holds a message.
 */
package app.theme2;

public abstract class ThemeResult {
}
