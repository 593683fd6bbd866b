/*
 * Keeps a static registry that maps each call style to a list of bar classes, and builds fresh bar
 * instances from it. registerBars stores the classes for a style, and createBars instantiates each
 * one through its no-argument constructor. When a style has no entry, createBars falls back to the
 * classes registered for CallStyle.Other. Bars only appear once registerBars has been called for
 * the style or for Other.
 */
package app.call.bar;

import com.lanvilio.call.model.CallStyle;

import app.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarFactory
{
    private static Map<CallStyle, List<Class<? extends CallBar>>> barsByStyle = new HashMap<>();

    /**
     * Calling this again for the same style replaces the earlier list rather than adding to it.
     */
    public static void registerBars(CallStyle style, Class<? extends CallBar>... clazz)
    {
        if (barsByStyle.containsKey(style))
        {
            barsByStyle.remove(style);
        }
        barsByStyle.put(style, Arrays.asList(clazz));
    }

    public static List<CallBar> createBars(CallStyle style)
    {
        List<CallBar> bars = new ArrayList<>();

        // bars registered for the style, else those for CallStyle.Other
        List<Class<? extends CallBar>> barList = null;
        if (barsByStyle.containsKey(style))
        {
            barList = barsByStyle.get(style);
        } else
        {
            barList = barsByStyle.get(CallStyle.Other);
        }
        // If neither the style nor CallStyle.Other has been registered, barList is null and an
        // empty list is returned.
        if (barList != null)
        {
            for (Class<? extends CallBar> clazz : barList)
            {
                // A class that cannot be instantiated is logged and skipped. The returned list can
                // therefore be shorter than the registered one, but it keeps registration order.
                try
                {
                    CallBar bar = clazz.newInstance();
                    bars.add(bar);
                } catch (IllegalAccessException e)
                {
                    Logger.error("BarFactory", e.getLocalizedMessage());
                } catch (InstantiationException e)
                {
                    Logger.error("BarFactory", e.getLocalizedMessage());
                } catch (Exception e)
                {
                    Logger.error("BarFactory", e.getLocalizedMessage());
                }
            }
        }
        return bars;
    }

}
