package reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass it anonymously to capture a generic type: `object : GenericType<List<String>>() {}.type`. */
abstract class GenericType<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
