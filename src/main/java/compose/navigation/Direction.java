package compose.navigation;

/**
 * 用于导航操作目标, 路由
 */
public interface Direction {
    /**
     * RouteDirection returns the string it was built with, which is never null.
     */
    String getRoute();
}
