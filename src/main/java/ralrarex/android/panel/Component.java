/*
 * Empty base type that lets FepPanel.add take labels, text boxes and buttons.
 */
package ralrarex.android.panel;

public class Component {
}
