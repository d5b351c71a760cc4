/*
 * Describes a navigable entry: argument parsing, graph registration, its destination, its argument
 * list and two route strings.
 */
package compose.navigation;

import android.os.Bundle;

import java.util.List;

import navigation.NavGraphBuilder;

import androidx.compose.runtime.Composer;

/**
 * 路由操作接口
 */
public interface NavEntry extends Direction {
    Object parseArguments(Bundle bundle);
    void navigate(NavGraphBuilder builder, Composer composer, int i);
    NavDestination getDestination();
    List getArguments();
    String getRoute2();
    String getName();

    /**
     * Direction's route resolves to getName, not to getRoute2.
     */
    @Override
    default String getRoute() {
        return getName();
    }
}
