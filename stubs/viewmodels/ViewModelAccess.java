// Stand-in for Hilt HiltViewModelFactory.ViewModelFactoriesEntryPoint.
package viewmodels;

public interface ViewModelAccess {
}
