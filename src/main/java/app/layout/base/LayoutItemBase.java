/*
 * Empty abstract base type with no members, so subclasses inherit nothing from it.
 */
package app.layout.base;

public abstract class LayoutItemBase {
}
