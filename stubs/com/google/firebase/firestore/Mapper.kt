// Stands in for Cloud Firestore's mapping between objects and document fields (see FirebaseFirestore.kt). Writing, an
// object's fields are its public no-argument get*/is* methods by property name (isSelected() gives "selected");
// integers are stored as Long and enums by name. Reading, each field goes to the setter of its name, else to the
// field of that name; fields with neither are left out, and lists and nested objects take the declared types.
package com.google.firebase.firestore

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal object Mapper {

    @Suppress("UNCHECKED_CAST")
    fun fields(data: Any): Map<String, Any?> = encode(data) as Map<String, Any?>

    private fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is FieldValue -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { (key, v) -> key.toString() to encode(v) }
        is Iterable<*> -> value.map { encode(it) }
        else -> value.javaClass.methods
            .filter { !Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.declaringClass != Any::class.java }
            .mapNotNull { method -> propertyName(method.name)?.let { it to encode(method.invoke(value)) } }
            .toMap()
    }

    private fun propertyName(methodName: String): String? = when {
        methodName.startsWith("get") && methodName.length > 3 -> methodName.substring(3)
        methodName.startsWith("is") && methodName.length > 2 -> methodName.substring(2)
        else -> null
    }?.replaceFirstChar { it.lowercaseChar() }

    @Suppress("UNCHECKED_CAST")
    fun <T> toObject(data: Map<String, Any?>, valueType: Class<T>): T = decode(data, valueType) as T

    @Suppress("UNCHECKED_CAST")
    private fun decode(value: Any?, type: Type): Any? {
        val cls = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return value
        return when {
            value == null -> null
            cls == Int::class.javaPrimitiveType || cls == Int::class.javaObjectType -> (value as Number).toInt()
            cls == Long::class.javaPrimitiveType || cls == Long::class.javaObjectType -> (value as Number).toLong()
            cls == Double::class.javaPrimitiveType || cls == Double::class.javaObjectType -> (value as Number).toDouble()
            cls == Float::class.javaPrimitiveType || cls == Float::class.javaObjectType -> (value as Number).toFloat()
            cls == Boolean::class.javaPrimitiveType -> value as Boolean
            cls.isEnum -> cls.enumConstants!!.first { (it as Enum<*>).name == value }
            List::class.java.isAssignableFrom(cls) -> (value as List<*>).map { decode(it, elementType(type)) }
            cls.isInstance(value) -> value
            else -> {
                val bean = cls.getDeclaredConstructor().newInstance()
                for ((name, fieldValue) in value as Map<String, Any?>) {
                    val setter = cls.methods.firstOrNull {
                        it.name == "set" + name.replaceFirstChar { c -> c.uppercaseChar() } && it.parameterCount == 1
                    }
                    if (setter != null) {
                        setter.invoke(bean, decode(fieldValue, setter.genericParameterTypes[0]))
                        continue
                    }
                    // Any non-static field of the class or a superclass is set here, private ones
                    // included, unlike Firestore, which besides setters fills only public fields.
                    val field = generateSequence<Class<*>>(cls) { it.superclass }
                        .mapNotNull { c -> c.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) } }
                        .firstOrNull() ?: continue
                    field.isAccessible = true
                    field.set(bean, decode(fieldValue, field.genericType))
                }
                bean
            }
        }
    }

    private fun elementType(listType: Type): Type =
        (listType as? ParameterizedType)?.actualTypeArguments?.get(0)?.let { if (it is WildcardType) it.upperBounds[0] else it }
            ?: Any::class.java
}
