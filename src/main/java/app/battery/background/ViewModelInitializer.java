/*
 * Supplies small zero-argument lambdas picked by an action code: code 0 is a no-op returning Unit,
 * code 1 creates a W_2, and any other code builds a fresh view model factory.
 */
package app.battery.background;

import androidx.lifecycle.W_2;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.registry.LambdaDispatcher;

import entries.EntryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

// Initializer lambdas; the action index selects the value produced.
public final class ViewModelInitializer implements Function0 {
    public final int action;

    public ViewModelInitializer(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return new W_2();
            default:
                // Each call builds a new factory with one initializer registered for EntryModel,
                // so repeated calls never share a factory.
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(13);
                builder.addInitializer(Reflection.getOrCreateKotlinClass(EntryModel.class), lambdaDispatcher);
                return builder.build();
        }
    }
}
