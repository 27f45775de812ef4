/*
 * Builds the app's dependency graph by hand as nested components, each holding the ones above it.
 * The application component owns the database, DAO and DataStoreManager providers.
 * retainedComponentBuilder and the getComponent methods hand out builders for the next level down.
 * The activity and fragment components inject the two activities and hand out a view-model factory
 * builder. HomeViewModel is the only registered view model: its name is the single key given to
 * the factory builder and the single entry in the view-model map.
 */
package app.di.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import app.component.ActivityComponentManager;
import app.component.FragmentComponentManager;
import app.data.store.DataStoreManager;
import app.db.category.CategoryDao;
import app.di.DoubleCheck;
import app.home.coroutines.DetailActivityInjector;
import app.home.coroutines.HomeActivityInjector;
import app.home.repo.flows.CategoryCallback;
import app.home.repo.flows.CategoryDetailCallback;
import app.home.repo.flows.SubCategoryCallback;
import app.module.ContextModule;
import app.viewmodel.FactoryProvider;
import app.viewmodel.HiltViewModelFactory;
import app.viewmodel.ViewModelFactoryBuilder;
import app.viewmodel.ViewModelFactoryProvider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import in.elsaro.app.stories.base.MainApp;
import in.elsaro.app.stories.db.AppDatabase;
import in.elsaro.app.stories.resources.DetailActivity;
import in.elsaro.app.stories.resources.HomeActivity;
import in.elsaro.app.stories.resources.ui.main.CategoryDetailFragment;
import in.elsaro.app.stories.resources.ui.main.CategoryFragment;
import in.elsaro.app.stories.resources.ui.main.HomeRepo;
import in.elsaro.app.stories.resources.ui.main.HomeViewModel;
import in.elsaro.app.stories.resources.ui.main.SubCategoryFragment;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's component graph, written in Dagger's generated style (no annotation processor runs here):
 * the application singletons, then the retained, activity, fragment and view-model components.
 */
public final class DaggerApplicationComponent implements MainAppInjector, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
  /**
   * Holds the context that the database builder, DataStoreManager and provideBuilder read;
   * provideBuilder casts it to Application, so it must be the Application itself.
   */
  public final ContextModule contextModule;
  public final Provider<AppDatabase> appDatabaseProvider;
  public final Provider<CategoryDao> categoryDaoProvider;
  public final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * The second argument is ignored. Nothing is opened here: the three lambdas only capture the
   * module and the database provider, and each runs through its DoubleCheck provider's get().
   */
  public DaggerApplicationComponent(ContextModule contextModule, Object unused) {
    this.contextModule = contextModule;
    // The stories ship as a prepackaged database that Room copies on first open.
    this.appDatabaseProvider = new DoubleCheck<>(() -> Room.databaseBuilder(contextModule.context, AppDatabase.class, "stories.db")
        .createFromAsset("database/stories.db").build());
    // The DAO is taken from the database provider, so the first DAO request is also what builds
    // the database.
    this.categoryDaoProvider = new DoubleCheck<>(() -> appDatabaseProvider.get().categoryDao());
    this.dataStoreManagerProvider = new DoubleCheck<>(() -> new DataStoreManager(contextModule.context));
  }

  @Override
  public void injectMainApp(MainApp mainApp) {
  }

  @Override
  public RetainedBuilder retainedComponentBuilder() {
    // Each call makes a new builder, but every builder shares this component and so the same
    // providers.
    return new RetainedBuilder(this);
  }

  public static final class RetainedBuilder {
    public final DaggerApplicationComponent applicationComponent;

    public RetainedBuilder(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * Sits between the application and activity levels; it adds no bindings of its own and passes
   * both parents to each ActivityBuilder it creates.
   */
  public static final class RetainedComponentImpl implements ActivityComponentManager.ActivityEntryPoint, GeneratedComponent {
    public final DaggerApplicationComponent applicationComponent;

    public RetainedComponentImpl(DaggerApplicationComponent applicationComponent, Object unused) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityBuilder getComponent() {
      return new ActivityBuilder(applicationComponent, this);
    }
  }

  public static final class ActivityBuilder {
    public final DaggerApplicationComponent applicationComponent;
    public final RetainedComponentImpl retainedComponent;
    public Activity activity;

    public ActivityBuilder(DaggerApplicationComponent applicationComponent, RetainedComponentImpl retainedComponent) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;
    }
  }

  /**
   * Serves both activities and their fragments: it injects the DataStoreManager, builds the
   * view-model factory builder and parents each fragment component.
   */
  public static final class ActivityComponentImpl implements HomeActivityInjector, DetailActivityInjector,
      ViewModelFactoryProvider, FragmentComponentManager.FragmentEntryPoint, GeneratedComponent {
    public final DaggerApplicationComponent applicationComponent;
    public final RetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(DaggerApplicationComponent applicationComponent, RetainedComponentImpl retainedComponent, Activity activity) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      // Both inject methods read the same provider field, so HomeActivity and DetailActivity draw
      // on one DataStoreManager provider per application component.
      homeActivity.dataStoreManager = applicationComponent.dataStoreManagerProvider.get();
    }

    @Override
    public void inject(DetailActivity detailActivity) {
      detailActivity.dataStoreManager = applicationComponent.dataStoreManagerProvider.get();
    }

    @Override
    public ViewModelFactoryBuilder provideBuilder() {
      // The singleton set names HomeViewModel as the only key the factory builder is given, and
      // the ViewModelBuilder carries the graph that later builds it. The cast throws
      // ClassCastException if the module's context is not an Application.
      return new ViewModelFactoryBuilder((Application) applicationComponent.contextModule.context,
          Collections.singleton(HomeViewModel.class.getName()), new ViewModelBuilder(applicationComponent, retainedComponent));
    }

    @Override
    public FragmentBuilder getComponent() {
      // Each fragment gets a new builder holding this activity component, so fragment view models
      // come through the same provideBuilder.
      return new FragmentBuilder(applicationComponent, retainedComponent, this);
    }
  }

  public static final class FragmentBuilder {
    public final DaggerApplicationComponent applicationComponent;
    public final RetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentBuilder(DaggerApplicationComponent applicationComponent, RetainedComponentImpl retainedComponent,
        ActivityComponentImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Its three ready callbacks do nothing, and its factory builder comes from the host activity's
   * component.
   */
  public static final class FragmentComponentImpl implements CategoryCallback, SubCategoryCallback, CategoryDetailCallback,
      FactoryProvider, GeneratedComponent {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    /**
     * The application and retained components are not kept; only the activity component and the
     * fragment are.
     */
    public FragmentComponentImpl(DaggerApplicationComponent applicationComponent, RetainedComponentImpl retainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragment) {
      this.activityComponent = activityComponent;
      this.fragment = fragment;
    }

    // The fragments have no injected fields.
    @Override
    public void onCategoryReady(CategoryFragment listener) {
    }

    @Override
    public void onSubCategoryReady(SubCategoryFragment listener) {
    }

    @Override
    public void onDetailReady(CategoryDetailFragment listener) {
    }

    @Override
    public ViewModelFactoryBuilder provideBuilder() {
      return activityComponent.provideBuilder();
    }
  }

  public static final class ViewModelBuilder {
    public final DaggerApplicationComponent applicationComponent;
    public final RetainedComponentImpl retainedComponent;
    public SavedStateHandle savedStateHandle;

    public ViewModelBuilder(DaggerApplicationComponent applicationComponent, RetainedComponentImpl retainedComponent) {
      this.applicationComponent = applicationComponent;
      this.retainedComponent = retainedComponent;
    }
  }

  /**
   * Maps view-model class names to providers, with HomeViewModel as the one entry.
   */
  public static final class ViewModelComponentImpl implements HiltViewModelFactory.ViewModelMapProvider, GeneratedComponent {
    public final DaggerApplicationComponent applicationComponent;

    /**
     * Only the application component is kept; the retained component, the handle and the last
     * argument are dropped.
     */
    public ViewModelComponentImpl(DaggerApplicationComponent applicationComponent, RetainedComponentImpl retainedComponent,
        SavedStateHandle savedStateHandle, Object unused) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Map<String, Provider<ViewModel>> viewModelMap() {
      // Every get() on this provider builds a new HomeRepo and HomeViewModel; only the DAO inside
      // them comes from the shared provider.
      return Collections.singletonMap(HomeViewModel.class.getName(), () -> {
        HomeRepo homeRepo = new HomeRepo();
        // The DAO is assigned after HomeRepo's constructor has run, so the constructor cannot see
        // it.
        homeRepo.storyDao = applicationComponent.categoryDaoProvider.get();
        return new HomeViewModel(homeRepo);
      });
    }
  }
}
