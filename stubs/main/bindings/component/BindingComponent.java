/*
 * Stand-in for bindings.component.BindingComponent of the checkout module's data-binding setup (not
 * in the tree): the component its bindings (app.databinding) are built with. The module's layouts
 * in this tree use no binding adapters, so it adds nothing to DataBindingComponent.
 */
package bindings.component;

import androidx.databinding.DataBindingComponent;

public class BindingComponent implements DataBindingComponent {
}
