/*
 * Has no fields; the fixed serialVersionUID keeps its serialization id stable even if fields are
 * added later.
 */
package com.dorbenia.weac.bean;

import java.io.Serializable;

/**
 * A life-index entry (生活指数) of WeatherDaysForecast, which is Serializable.
 */
public class WeatherLifeIndex implements Serializable {
    private static final long serialVersionUID = 1L;
}
