/*
 * Maps one StoredModule to a Section named from its module field, converting each category through
 * categoryMapper and casting the result to Chapter, so the CategoryMapper passed in must use mode
 * 0; parse only decodes the bytes and delegates to convert.
 */
package app.storage.mapper

import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.storage.proto.StoredModule
import app.convert.Converter
import app.model2.Chapter
import app.model2.Section
import app.parser.Parser

class ModuleMapper(categoryMapper: CategoryMapper) : Parser<Section>, Converter<Section, StoredModule> {
    @JvmField
    val categoryMapper: Converter<Any, x_2> = categoryMapper

    override fun parse(bytes: ByteArray): Section {
        return convert(StoredModule.parseFrom(bytes))
    }

    override fun convert(from: StoredModule): Section {
        return Section(
                from.module,
                from.categoriesList.map { categoryMapper.convert(it) as Chapter }
        )
    }
}
