/*
 * Joins province, city and county into one address, either tab-separated or run together. When
 * city is 省直辖县级行政单位, the province name takes its place, so X, 省直辖县级行政单位, Y gives X\tX\tY.
 */
package com.example.privateorder.Util;

//地址传输的格式化
public class PickerConfig {

    /**
     * @param Province 省
     * @param city 市
     * @param county 区、县
     */
    public static String addressFormat(String Province, String city, String county){
        if("省直辖县级行政单位".equals(city))
        {
            city = Province;
        }
        return Province+"\t"+city+"\t"+county;
    }

    public static String address(String Province, String city, String county){
        if("省直辖县级行政单位".equals(city))
        {
            city = Province;
        }
        return Province+city+county;
    }

}
